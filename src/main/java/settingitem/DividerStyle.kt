package settingitem

/** The line drawn under a settings row: thin, bold (a section break) or none. */
enum class DividerStyle { Thin, Bold, Empty }
