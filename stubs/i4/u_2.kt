// Stand-in for ConfigCat's DataGovernance (com.configcat.DataGovernance), which no registry here serves.
package i4

enum class u_2 {
    GLOBAL,
    EU_ONLY,
}
