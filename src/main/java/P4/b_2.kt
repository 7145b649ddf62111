package P4

import android.content.Context

/**
 * R8 shape of Hilt's ApplicationContextModule: the graph reads the application context as [a]
 * (the served module keeps it private).
 */
class b_2(@JvmField val a: Context)
