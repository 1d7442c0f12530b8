package com.zendevia.error

/** An error the SDK reports to the host through FwErrorListener. */
interface FwError
