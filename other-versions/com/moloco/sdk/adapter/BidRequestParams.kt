/*
 * Holds an activity, app and ad-unit identifiers, an ad type, optional floor and targeting values,
 * privacy settings and display manager details as read-only properties.
 */
package com.moloco.sdk.adapter

import android.app.Activity

/**
 * bidFloor, country, region and userId may be null.
 */
class BidRequestParams(
    val activity: Activity,
    val appId: String,
    val publisherId: String,
    val platformId: String,
    val adUnitId: String,
    val adUnitName: String,
    val adType: AdType,
    val bidFloor: Double?,
    val country: String?,
    val region: String?,
    val userId: String?,
    val privacySettings: MolocoPrivacy.PrivacySettings,
    val displayManagerName: String,
    val displayManagerVersion: String,
)
