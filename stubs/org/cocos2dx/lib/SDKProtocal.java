// Stand-in for the engine's interface through which the game's native side calls the Java SDK layer.
package org.cocos2dx.lib;

public interface SDKProtocal {
	void callMethodCallback(String methodName, String methodParam);

	String callMethodString(String methodName, String methodParam);

	int callMethodInt(String methodName, String methodParam);

	boolean callMethodBool(String methodName, String methodParam);

	float callMethodFloat(String methodName, String methodParam);
}
