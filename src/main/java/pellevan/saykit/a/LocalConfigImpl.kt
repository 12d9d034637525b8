package pellevan.saykit.a

import pellevan.saykit.common.LocalConfig

/**
 * The maker's hidden values are not part of this code: every value is empty and nothing is
 * decoded.
 */
internal class LocalConfigImpl : LocalConfig {
    override val swrveStagingSecret = ByteArray(0)
    override val swrveProductionSecret = ByteArray(0)
    override val gcmProjectNumber = ""
    override val fcmProjectNumber = ""
    override val facebookAppId = ""
    override val cttProduction = ByteArray(0)
    override val cttDebug = ByteArray(0)
    override val adjustProduction = ByteArray(0)

    override fun getPublicKey(pk: String) = ""

    override fun getDebugKey(pk: String) = ""
}
