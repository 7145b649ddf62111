package app.net

/**
 * Where an authenticated session came from, as the app tells it apart (the kinds that map
 * supabase-kt's SessionSource stand with that mapping).
 */
abstract class NetSource
