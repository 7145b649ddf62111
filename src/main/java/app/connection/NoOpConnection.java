package app.connection;

import com.google.android.gms.common.api.Api;

/**
 * Options of a connection that takes none (Play services' Api.ApiOptions.NoOptions, whose
 * constructor is private).
 */
public final class NoOpConnection implements Api.ApiOptions.NotRequiredOptions {
}
