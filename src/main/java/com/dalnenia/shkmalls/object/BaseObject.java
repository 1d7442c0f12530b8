/*
 * Holds result codes and a static error message shared by every instance and subclass, read back
 * through an instance getter.
 */
package com.dalnenia.shkmalls.object;

public class BaseObject
{
	public final static byte SYS_ERROR = 0;
	public final static byte LOGIN_SUCCESS = 1;
	public final static byte AUTH_FAIL = 2;
	
	protected static Login.LoginStatus loginSts;
	protected static String errorMessage;
	
	public String getErrorMessage ()
	{
		return errorMessage;
	}
	
	public static void setErrorMessage(String errMsg)
	{
		errorMessage = errMsg;
	}
}
