/*
 * Checks that FallbackBuiltIns.getInstance() returns the same object as its companion's
 * fallbackBuiltIns, and that its Any and String types resolve to descriptors with those names.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FallbackBuiltInsTest {
    @Test
    fun fallbackBuiltInsHaveTheirModule() {
        val builtIns = FallbackBuiltIns.getInstance()
        assertSame(builtIns, FallbackBuiltIns.Companion().fallbackBuiltIns)
        assertEquals("Any", builtIns.anyType.constructor.declarationDescriptor!!.name.asString())
        assertEquals("String", builtIns.stringType.constructor.declarationDescriptor!!.name.asString())
    }
}
