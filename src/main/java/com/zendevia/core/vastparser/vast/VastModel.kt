package com.zendevia.core.vastparser.vast

/**
 * VASTModel holds the basic elements of a parsed VAST XML data file
 *  and provides convenience methods for accessing the VAST data.
 */
data class VastModel(
  val ads: List<VastAd> = emptyList()
) {

  /**
   * @return the [impressionUrls] of all ads in the VAST data
   */
  val impressionUrls: List<String>
    get() {
    // A new list is built on each call, so callers may change it without touching any ad, but
    // repeated calls repeat the copy.
    val impressionUrls = arrayListOf<String>()
    for (ad in ads) {
      // URLs are appended in ad order and duplicates across ads are kept, so one URL listed by two
      // ads is returned twice.
      impressionUrls.addAll(ad.impressionUrls)
    }
    // With no ads, or ads without impression URLs, this is an empty list rather than null.
    return impressionUrls
  }

  /**
   * @return the [clickThroughUrls] of all ads in the VAST data
   */
  val clickThroughUrls: List<String>
    get() {
    // Like every getter below, this flattens one per-ad list in ad order; an empty ads list yields
    // an empty result.
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.clickThroughUrls.filterNotNull())
    }
    return urls
  }

  /**
   * @return the [clickTrackingUrls] of all ads in the VAST data
   */
  val clickTrackingUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.clickTrackingUrls)
    }
    return urls
  }

  /**
   * @return the [customClickUrls] of all ads in the VAST data
   */
  val customClickUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.customClickUrls)
    }
    return urls
  }


  /**
   * @return the [startTrackingUrls] of all ads in the VAST data
   */
  val startTrackingUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.startTrackingUrls)
    }
    return urls
  }


  /**
   * @return the [creativeViewUrls] of all ads in the VAST data
   */
  val creativeViewUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.creativeViewUrls)
    }
    return urls
  }

  /**
   * @return the [closeLinearUrls] of all ads in the VAST data
   */
  val closeLinearUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.closeLinearUrls)
    }
    return urls
  }

  /**
   * @return the [completeUrls] of all ads in the VAST data
   */
  val completeUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.completeUrls)
    }
    return urls
  }

  /**
   * @return the [firstQuartileTrackingUrls] of all ads in the VAST data
   */
  val firstQuartileTrackingUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.firstQuartileTrackingUrls)
    }
    return urls
  }

  /**
   * @return the [midpointTrackingUrls] of all ads in the VAST data
   */
  val midpointTrackingUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.midpointTrackingUrls)
    }
    return urls
  }

  /**
   * @return the [thirdQuartileTrackingUrls] of all ads in the VAST data
   */
  val thirdQuartileTrackingUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.thirdQuartileTrackingUrls)
    }
    return urls
  }

  /**
   * @return the [rewindUrls] of all ads in the VAST data
   */
  val rewindUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.rewindUrls)
    }
    return urls
  }

  /**
   * @return the [muteUrls] of all ads in the VAST data
   */
  val muteUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.muteUrls)
    }
    return urls
  }

  /**
   * @return the [unmuteUrls] of all ads in the VAST data
   */
  val unmuteUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.unmuteUrls)
    }
    return urls
  }

  /**
   * @return the [pauseUrls] of all ads in the VAST data
   */
  val pauseUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.pauseUrls)
    }
    return urls
  }

  /**
   * @return the [resumeUrls] of all ads in the VAST data
   */
  val resumeUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.resumeUrls)
    }
    return urls
  }

  /**
   * @return the [fullscreenUrls] of all ads in the VAST data
   */
  val fullscreenUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.fullscreenUrls)
    }
    return urls
  }

  /**
   * @return the [exitFullscreenUrls] of all ads in the VAST data
   */
  val exitFullscreenUrls: List<String>
    get() {
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.exitFullscreenUrls)
    }
    return urls
  }

  /**
   * @return the [progressEvents] of all ads in the VAST data
   */
  val progressEvents: List<VastProgressEvent>
    get() {
    // Events are merged in ad order only, not sorted by offset, so offsets from different ads can
    // be interleaved out of time order.
    val events = arrayListOf<VastProgressEvent>()
    for (ad in ads) {
      // Offsets stay as their raw strings; nothing here parses or checks them.
      events.addAll(ad.progressEvents)
    }
    return events
  }

  /**
   * @return the [acceptInvitationUrls] of all ads in the VAST data
   */
  val acceptInvitationUrls: List<String>
    get() {
    // The result keeps no record of which ad each URL came from.
    val urls = arrayListOf<String>()
    for (ad in ads) {
      urls.addAll(ad.acceptInvitationUrls)
    }
    return urls
  }

}
