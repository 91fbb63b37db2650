package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun networkUtilsAnswersWithoutAConnectivityService() {
        assertFalse(NetworkUtils.isNetworkAvailable(null))
        assertFalse(NetworkUtils.isVpnConnected())
    }

    @Test
    fun contextHelperReadsTheStore() {
        assertFalse(ContextHelper.isEnabled(context))
        assertNull(ContextHelper.getConfigValue(context))
        context.getSharedPreferences("config_store", 0).edit().putBoolean("enabled", true).putString("config_value", "v2").commit()
        assertTrue(ContextHelper.isEnabled(context))
        assertEquals("v2", ContextHelper.getConfigValue(context))
    }

    @Test
    fun timerRegistryCallsOnlyTheHandlerRegisteredUnderTheName() {
        val calls = mutableListOf<String>()
        fun handler(name: String) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LifecycleHandler::class.java)) { _, method, _ ->
            calls.add("$name.${method.name}"); null
        } as LifecycleHandler
        TimerRegistry.handlers["a"] = handler("a")
        TimerRegistry.handlers["b"] = handler("b")
        TimerRegistry.onResume("a")
        TimerRegistry.onTrimMemory("b")
        TimerRegistry.onStop("unknown")
        assertEquals(listOf("a.onResume", "b.onTrimMemory"), calls)
        TimerRegistry.handlers.clear()
    }

    @Test
    fun pooledEntriesAreRecycledAndThePoolIsCapped() {
        PooledEntry.POOL.clear()
        val entry = PooledEntry.obtain(null, "first")
        PooledEntry.recycle(entry)
        assertNull(entry.data)
        val again = PooledEntry.obtain(null, "second")
        assertSame(entry, again)
        assertEquals("second", again.data)

        repeat(10000) { PooledEntry.recycle(PooledEntry(it, null)) }
        PooledEntry.recycle(again)
        assertEquals(10000, PooledEntry.POOL.size)
        assertFalse(PooledEntry.POOL.contains(again))
        PooledEntry.POOL.clear()
    }

    class Item : Poolable

    @Test
    fun resourcePoolCreatesReusesAndKeepsAtMostTwenty() {
        val pool = object : ResourcePool<Item>() {
            override fun create() = Item()
        }
        val created = pool.acquire()
        pool.release(created)
        assertSame(created, pool.acquire())
        assertNotSame(created, pool.acquire())
        repeat(25) { pool.release(Item()) }
        assertEquals(20, pool.pool.size)
    }
}
