/*
 * Declares no fields or methods, so any instance carries no data of its own.
 */
package com.evsatia.joke.bean;

public class SendSmsCodeBean {
}
