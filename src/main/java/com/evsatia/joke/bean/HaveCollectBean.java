/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.evsatia.joke.bean;

public class HaveCollectBean {
}
