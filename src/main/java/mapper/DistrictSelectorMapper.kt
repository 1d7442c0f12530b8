package mapper

import com.dalnenia.shkmalls.model.SelectedDistrictSelector
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector

/** The district picked on the selector screen, as the registration form's district tree node. */
fun SelectedDistrictSelector.toDistrictSelector(): DistrictSelector =
    DistrictSelector(id, name, children.map { it.toDistrictSelector() })

/** The form's district tree, as the selector screen's route argument carries it. */
fun List<DistrictSelector>.toSelectedDistricts(): List<SelectedDistrictSelector> =
    map { SelectedDistrictSelector(it.id, it.name, it.children.toSelectedDistricts()) }
