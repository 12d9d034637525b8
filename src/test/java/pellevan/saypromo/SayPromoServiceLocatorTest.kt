/*
 * Checks the SayPromo service graph. getSayPromoServiceLocator must return one shared locator
 * whether called with a context or with dependencies, and that locator also serves as the ad
 * controller's dependencies. Its OkHttp client must use 40-second timeouts and no retry on
 * connection failure. A Cronet interceptor must be added only when an installed provider is
 * enabled and its engine builds.
 */
package pellevan.saypromo

import com.google.net.cronet.okhttptransport.CronetInterceptor
import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SayPromoServiceLocatorTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theGraphIsBuiltOnceWithItsClient() {
        val locator = getSayPromoServiceLocator(context)

        assertSame(locator, getSayPromoServiceLocator(SayPromo.Dependencies.create(context)))
        assertSame(locator, locator.createAdControllerDependencies())
        assertSame(locator.okHttpClient, locator.okHttpClient)
        val client = locator.okHttpClient
        assertEquals(listOf(40_000, 40_000, 40_000), listOf(client.connectTimeoutMillis, client.readTimeoutMillis, client.writeTimeoutMillis))
        assertFalse(client.retryOnConnectionFailure)
    }

    /**
     * Its build throws UnsatisfiedLinkError unless builds is set, and isEnabled returns whatever
     * the test sets.
     */
    private class TestProvider : CronetProvider() {
        var enabled = false
        var builds = false

        override fun isEnabled() = enabled

        override fun createBuilder() = object : CronetEngine.Builder() {
            override fun build(): CronetEngine = if (builds) object : CronetEngine() {} else throw UnsatisfiedLinkError("no engine")
        }
    }

    /**
     * Builds a new locator on each call, so each client reflects the provider state at that moment
     * rather than that of the shared locator.
     */
    private fun interceptors() = SayPromoServiceLocator(SayPromo.Dependencies.create(context)).okHttpClient.interceptors

    @Test
    fun cronetIsAddedOnlyWithAnEnabledProviderWhoseEngineBuilds() {
        assertEquals(emptyList<Any>(), interceptors())
        val provider = TestProvider().apply { builds = true }
        CronetProvider.install(provider)
        // The installed provider is disabled, so it is skipped even though its engine builds.
        assertEquals(emptyList<Any>(), interceptors())
        provider.apply { enabled = true; builds = false }
        // Enabled, but its engine fails to build, so there is still no interceptor.
        assertEquals(emptyList<Any>(), interceptors())

        provider.builds = true

        assertTrue(interceptors().single() is CronetInterceptor)
    }
}
