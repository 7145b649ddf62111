// Stand-in for ConfigCat's LogLevel (com.configcat.log.LogLevel), which no registry here serves.
package k4

enum class b_2 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NO_LOG,
}
