package app.di

/** The graph package's name for J5.AppearanceState (SetValueContinuation). */
typealias AppearanceState = J5.AppearanceState
