package app.lifecycle2

import e.o.i_2

/**
 * Declares no members of its own; everything comes from the parent interface.
 */
interface ViewLifecycleOwner : i_2
