/*
 * Exception that carries an integer status code along with its message.
 */
package com.zendevia.network.http

class HttpException(val code: Int, message: String) : Exception(message)
