/*
 * Holds four ComposableLambda wrappers built once in the static initializer. Two wrap
 * ContentLambda's instances, and two wrap TaskUiLambda's contentInstance and cardInstance.
 */
package app.flow;

import lambdas.jvm.ComposableLambda;

public abstract class ContentStyles {

	public static final ComposableLambda primaryStyle;

	public static final ComposableLambda secondaryStyle;

	public static final ComposableLambda tertiaryStyle;

	public static final ComposableLambda surfaceStyle;

	static {
		// Reading ContentLambda.defaultContent initialises ContentLambda first, so its instances
		// exist before they are wrapped.
		ContentLambda defaultContent = ContentLambda.defaultContent;
		primaryStyle = new ComposableLambda(1342785731, defaultContent, false);
		ContentLambda alternateContent = ContentLambda.alternateContent;
		secondaryStyle = new ComposableLambda(2010161927, alternateContent, false);
		TaskUiLambda contentInstance = TaskUiLambda.contentInstance;
		tertiaryStyle = new ComposableLambda(103321041, contentInstance, false);
		TaskUiLambda cardInstance = TaskUiLambda.cardInstance;
		surfaceStyle = new ComposableLambda(-807430499, cardInstance, false);
	}

}
