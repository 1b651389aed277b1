/*
 * A marker interface: a LifecycleOwner type that adds no members of its own.
 */
package app.lifecycle2

import androidx.lifecycle.LifecycleOwner

interface ViewLifecycleOwner : LifecycleOwner
