package energy

/**
 * How an added date range covers an existing one in app.ui4.mergeDateRange (the tree's body):
 * not at all, wholly, strictly inside, its start part, its end part. Written from its caller.
 */
enum class Overlap { NONE, ALL, MIDDLE, START, END }
