/*
 * Connects entry points to the Dagger component graph. injectVia finds an entry point's injector
 * interface by class name and calls its inject method on the component. Each base class calls
 * injectVia exactly once, at the first lifecycle point where its component can be built. Each base
 * also returns its component manager and wraps the default ViewModel factory so Hilt can create
 * view models.
 */
package cn.net.evdavan

import android.app.Service
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

// Hand-written stand-ins for the Hilt_X classes hilt-compiler would generate (no Hilt Gradle plugin here).
// Each entry point X gets `typealias Hilt_X = <base>` in its own package (HiltEntryPoints.kt there).
// The component implements X_GeneratedInjector.injectX(X) for the entry point X (App_HiltComponents);
// it is found by name, from the class itself up through its superclasses (none: not an entry point there).
internal fun injectVia(component: Any, target: Any) {
    var c: Class<*>? = target.javaClass
    // Walks from the runtime class upward, so a subclass without its own injector uses the nearest
    // ancestor's; for a class Foo it loads Foo's full name plus _GeneratedInjector and calls
    // injectFoo(Foo).
    while (c != null) {
        val injector = try {
            Class.forName(c.name + "_GeneratedInjector", true, c.classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
        if (injector != null) {
            // Only the first injector found is called; the component must implement that
            // interface, otherwise invoke throws.
            injector.getMethod("inject" + c.simpleName, c).invoke(component, target)
            return
        }
        c = c.superclass
    }
    throw IllegalStateException("${target.javaClass.name} is no entry point of App_HiltComponents")
}

abstract class HiltActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    private val cm by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // Runs inside ComponentActivity.onCreate, so fields are injected by the time a subclass's
        // onCreate returns from super.onCreate; the flag keeps it to one injection per instance.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                injectVia(generatedComponent(), this)
            }
        }
    }

    override fun componentManager() = cm
    override fun generatedComponent(): Any = cm.generatedComponent()
    /**
     * Hilt view models come from the component, and every other type falls through to the wrapped
     * default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

abstract class HiltFragment : Fragment(), GeneratedComponentManagerHolder {
    private val cm by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After super.onAttach the fragment has the host activity that FragmentComponentManager
        // needs; the flag stops a fragment that is attached again from being injected twice.
        if (!injected) {
            injected = true
            injectVia(generatedComponent(), this)
        }
    }

    override fun componentManager() = cm
    override fun generatedComponent(): Any = cm.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

abstract class HiltDialogFragment : DialogFragment(), GeneratedComponentManagerHolder {
    private val cm by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            injectVia(generatedComponent(), this)
        }
    }

    override fun componentManager() = cm
    override fun generatedComponent(): Any = cm.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

/** Injects a service entry point; its base calls this from onCreate, before super.onCreate. */
internal fun Service.injectHilt() = injectVia(ServiceComponentManager(this).generatedComponent(), this)

abstract class HiltService : Service() {
    override fun onCreate() {
        injectHilt()
        super.onCreate()
    }
}
