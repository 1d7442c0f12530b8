package app.parking

/** The steps of the contactless parking tutorial, in the order they are taken. */
enum class TutorialStatus {
    ValidateCarPlate,
    RegisterContactlessParking,
    AddDefaultCard,
    EnableAutoPay,
    Finish,
}
