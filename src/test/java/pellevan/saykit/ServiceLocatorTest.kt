/*
 * Walks every Lazy field of ServiceLocator by reflection after the app start. It checks that each
 * entry builds a non-null value and returns that same instance when read a second time.
 */
package pellevan.saykit

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {
    @Test
    fun everyEntryBuildsOnceAfterInit() {
        TestHost.startApp()

        val entries = ServiceLocator::class.java.declaredFields.filter { Lazy::class.java.isAssignableFrom(it.type) }
        // Guards against the reflection finding no fields, which would let the loop pass without
        // checking anything.
        check(entries.size > 150)
        entries.forEach { field ->
            field.isAccessible = true
            val entry = field.get(ServiceLocator) as Lazy<*>
            val first = entry.value
            assertNotNull(field.name, first)
            assertSame(field.name, first, entry.value)
        }
    }
}
