/*
 * Checks shared services from ServiceLocator that the rest of the SDK relies on. The Gson instance
 * must map the wrapper value types to bare JSON scalars and back. The Brotli and gzip converters
 * must give bytes that the matching library decompresses to the same UTF-8 text. The preference
 * stores must be the expected SharedPreferences instances, and ViewModelStoreLambda must resolve
 * its owner only when invoked. The preference test calls TestHost.startApp first, because the
 * context entry is read after the init provider has run.
 */
package pellevan.saykit

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.aayushatharva.brotli4j.decoder.Decoder
import java.util.zip.GZIPInputStream
import kotlin.time.Duration.Companion.milliseconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.saykit.age.ViewModelStoreLambda
import pellevan.saykit.util.gson.type.IntBoolean
import pellevan.saykit.util.gson.type.SecondsDuration

@RunWith(RobolectricTestRunner::class)
class CommonServicesTest {
    @Test
    fun gsonReadsAndWritesTheValueTypes() {
        val gson = ServiceLocator.gson.value

        // IntBoolean is read from and written as the numbers 1 and 0, not as JSON true or false.
        assertEquals(IntBoolean(true), gson.fromJson("1", IntBoolean::class.java))
        assertEquals(IntBoolean(false), gson.fromJson("0", IntBoolean::class.java))
        assertEquals("1", gson.toJson(IntBoolean(true)))
        assertEquals("0", gson.toJson(IntBoolean(false)))
        // SecondsDuration goes through fractional seconds: "1.5" reads as 1500 ms, and 1500 ms is
        // written back as 1.5.
        assertEquals(SecondsDuration(1500.milliseconds), gson.fromJson("1.5", SecondsDuration::class.java))
        assertEquals("1.5", gson.toJson(SecondsDuration(1500.milliseconds)))
        assertEquals(SayKitLanguage("de"), gson.fromJson("\"de\"", SayKitLanguage::class.java))
        assertEquals("\"de\"", gson.toJson(SayKitLanguage("de")))
    }

    @Test
    fun convertersCompressTheUtf8Text() {
        // The text is 7 characters repeated 50 times, so 350 characters. In UTF-8 it is 450 bytes,
        // because ü and ß take two bytes each. Output shorter than 350 can come only from
        // compressing the repeats.
        val text = "Grüße, ".repeat(50)

        val brotli = ServiceLocator.brotliConverter.value.convert(text)
        val gzip = ServiceLocator.gzipConverter.value.convert(text)

        assertTrue(brotli.size < text.length && gzip.size < text.length)
        assertEquals(text, String(Decoder.decompress(brotli).decompressedData, Charsets.UTF_8))
        assertEquals(text, GZIPInputStream(gzip.inputStream()).readBytes().toString(Charsets.UTF_8))
    }

    @Test
    fun preferenceStoresAreTheDefaultTheSdksAndUnitysPlayerPrefs() {
        TestHost.startApp()
        val context = ServiceLocator.context.value

        assertSame(PreferenceManager.getDefaultSharedPreferences(context), ServiceLocator.sharedPreferencesDefault.value)
        assertSame(context.getSharedPreferences("pellevan.saykit.host.v2.playerprefs", Context.MODE_PRIVATE), ServiceLocator.sharedPreferencesUnity.value)
        // The SDK's own store must be a separate instance from both the default store and the
        // Unity player prefs store.
        assertTrue(ServiceLocator.sharedPreferencesSayKit.value !in listOf(ServiceLocator.sharedPreferencesDefault.value, ServiceLocator.sharedPreferencesUnity.value))
    }

    @Test
    fun viewModelStoreLambdaResolvesItsOwnerOnlyWhenInvoked() {
        val store = ViewModelStore()
        var resolved = false
        // The lazy's initializer sets resolved, so the asserts can tell whether the lambda touched
        // it before being invoked.
        val lambda = ViewModelStoreLambda(lazy { resolved = true; object : ViewModelStoreOwner { override val viewModelStore = store } })

        assertFalse(resolved)
        assertSame(store, lambda())
        assertTrue(resolved)
    }
}
