/*
 * Five shared x_2 constants, each built from its own label with false and 0; the labels STATE_REG
 * and PARAM_CLAUSE_0 differ from their field names.
 */
package app.coroutine;

import Ja.x_2;

public abstract class RegistrationState {
    public static final x_2 STATE_REGISTERED = new x_2("STATE_REG", false, 0);
    public static final x_2 STATE_COMPLETED = new x_2("STATE_COMPLETED", false, 0);
    public static final x_2 STATE_CANCELLED = new x_2("STATE_CANCELLED", false, 0);
    public static final x_2 NO_RESULT = new x_2("NO_RESULT", false, 0);
    public static final x_2 PARAM_CLAUSE_ZERO = new x_2("PARAM_CLAUSE_0", false, 0);
}
