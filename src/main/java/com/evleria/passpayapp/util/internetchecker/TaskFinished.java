/*
 * Package-private callback that hands a task's typed result to its listener.
 */
package com.evleria.passpayapp.util.internetchecker;

interface TaskFinished<T> {
    void onTaskFinished(T data);
}
