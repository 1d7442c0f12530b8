package theme

/** The app's shapes under the name some screens import; the shapes stand in app.theme.AppShapes. */
typealias AppShapes = app.theme.AppShapes
