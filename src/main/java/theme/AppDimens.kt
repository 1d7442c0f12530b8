package theme

/** The app's sizes under the name some screens import; they stand in app.theme.AppDimens. */
typealias AppDimens = app.theme.AppDimens
