package app.campaign2

class UpdateListJob {

    /**
     * oldContent may be null but newContent may not. This is callable as job(old, new).
     */
    suspend operator fun invoke(
        oldContent: List<*>?,
        newContent: List<*>
    ) {
        // Both lists are ignored.
    }
}
