package b

import androidx.activity.ComponentActivity

/**
 * R8 name of androidx.activity.ComponentActivity as the view-model factories' Java names it
 * (HiltViewModelFactory, DelegatingViewModelFactory). Java cannot see a typealias, so it stands as
 * the class between ComponentActivity and the app's activity (com.obvanex.MainActivity); it adds
 * nothing.
 */
abstract class l_2 : ComponentActivity()
