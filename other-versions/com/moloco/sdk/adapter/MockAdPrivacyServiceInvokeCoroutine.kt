package com.moloco.sdk.adapter

import kotlinx.coroutines.CoroutineScope

// Coroutine body used by MockAdPrivacyService.invoke: always yields the same fixed privacy data.
internal val mockAdPrivacyServiceInvokeCoroutine: suspend CoroutineScope.() -> AdPrivacyData = {
    AdPrivacyData("9010b1c4-cb97-49d5-b35c-10ca1ad1abe1", false)
}
