/*
 * Abstract unit of work; subclasses put their action in execute().
 */
package com.evsatia.joke.utils.confirm;

public abstract class Task {

    public abstract void execute();
}
