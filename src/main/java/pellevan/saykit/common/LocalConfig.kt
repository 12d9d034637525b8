/*
 * Exposes fixed configuration values: project numbers and an app id as strings, secrets as byte
 * arrays, and key lookups from a pk string. The factory returns a new LocalConfigImpl.
 */
package pellevan.saykit.common

import pellevan.saykit.a.LocalConfigImpl

interface LocalConfig {
    val swrveStagingSecret: ByteArray
    val swrveProductionSecret: ByteArray
    val gcmProjectNumber: String
    val fcmProjectNumber: String
    val facebookAppId: String
    val cttProduction: ByteArray
    val cttDebug: ByteArray
    val adjustProduction: ByteArray
    fun getPublicKey(pk: String): String
    fun getDebugKey(pk: String): String

    companion object
}

fun LocalConfig(): LocalConfig = LocalConfigImpl()
