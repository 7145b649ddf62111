// Stand-in for a model class of ConfigCat's Kotlin SDK (not served here), under the name the
// evaluation log (app.trace.IndentedWriter) gives it: a user segment.
package app.model

class Segment
