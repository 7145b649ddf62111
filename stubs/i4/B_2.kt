// Stand-in for ConfigCat's default logger (the options' logger, [h.d]; R8's i4.B_2), which no
// registry here serves. ServiceFactory case 24 hands it to the options; the stand-in client
// logs through ConfigCatLogger, so nothing calls it.
package i4

class B_2
