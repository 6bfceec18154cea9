/*
 * Extends AppBarLayout's default behavior so that a new touch stops whatever animation its
 * internal OverScroller is running before normal handling continues. The scroller is reached by
 * reflection on a private field of an ancestor class, and the interception result is still decided
 * by the base behavior.
 */
package com.quavanor.netking.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Field

class FixedAppbarBehaviour : AppBarLayout.Behavior {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : this(context, null)

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // Only a down event aborts; move and up events pass straight through to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            (getSuperSuperField(this) as OverScroller?)?.abortAnimation()
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    /**
     * Reads the scroller field declared three levels up the class hierarchy,
     * falling back to the field name "scroller" when "mScroller" is not found.
     */
    private fun getSuperSuperField(behavior: Any): Any? {
        var scroller: Any? = null
        try {
            // getDeclaredField sees only fields declared on that exact class, hence the chain of
            // superclass hops from the runtime class.
            val field: Field? = behavior.javaClass.superclass?.superclass?.superclass?.getDeclaredField("mScroller")
            field?.isAccessible = true
            if (field != null) {
                scroller = field.get(behavior)
            }
        } catch (e: Exception) {
            val field: Field? = behavior.javaClass.superclass?.superclass?.superclass?.getDeclaredField("scroller")
            field?.isAccessible = true
            if (field != null) {
                scroller = field.get(behavior)
            }
        }
        // Null when no field was found; the caller's safe call then skips the abort.
        return scroller
    }
}
