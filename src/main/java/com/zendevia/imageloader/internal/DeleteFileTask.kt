package com.zendevia.imageloader.internal

import java.io.File

// Background task to delete the temporary downloaded file
internal fun DeleteFileTask(file: File): () -> Unit =
    { file.delete() }
