package com.dalnenia.shkmalls.utils

/** How a location request ended, as requestLocation reports it. */
enum class LocationStatus { SUCCESS }
