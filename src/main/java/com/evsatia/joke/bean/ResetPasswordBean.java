/*
 * Declares no members, so an instance holds no data beyond its type.
 */
package com.evsatia.joke.bean;

public class ResetPasswordBean {
}
