/*
 * Extends ResultProvider and exposes SchemaContractCompanion.INSTANCE through the serializer
 * constant.
 */
package app.data;

import contracts.ResultProvider;

public interface SchemaContract extends ResultProvider {
    SchemaContractCompanion serializer = SchemaContractCompanion.INSTANCE;
}
