/*
 * Wraps a call's outcome under one of four int codes from the Status annotation in this package.
 * It carries the data, a message with an optional response code, or a throwable. Factory methods
 * pick the code, and handle dispatches to the matching OnHandleCallback method and then calls
 * onCompleted.
 */
package com.evleria.passpayapp.data.response.bean;

import java.net.SocketTimeoutException;

public class Resource<T> {
  public int status;
  public T data;
  public String message;
  /**
   * Zero means no response code; handle uses a value above zero to choose the two-argument
   * onFailure.
   */
  public int responseStatus = 0;
  public Throwable error;

  public Resource(int status, T data, String message) {
    this.status = status;
    this.data = data;
    this.message = message;
  }

  public Resource(int status, int responseStatus, String message) {
    this.status = status;
    this.responseStatus = responseStatus;
    this.message = message;
  }

  public Resource(int status, Throwable throwable) {
    this.status = status;
    this.error = throwable;
  }

  public static <T> Resource<T> success(T data) {
    return new Resource<>(Status.SUCCESS, data, null);
  }

  public static <T> Resource<T> failure(String message) {
    return new Resource<>(Status.FAILURE, null, message);
  }

  public static <T> Resource<T> failure(int responseStatus, String message) {
    return new Resource<>(Status.FAILURE, responseStatus, message);
  }

  public static <T> Resource<T> error(Throwable throwable) {
    // A socket timeout becomes TIMEOUT, so callbacks receive onTimeout instead of onError; every
    // other throwable becomes ERROR.
    if (throwable instanceof SocketTimeoutException) {
      return new Resource<>(Status.TIMEOUT, throwable);
    }
    return new Resource<>(Status.ERROR, throwable);
  }

  public void handle(OnHandleCallback<T> callback) {
    switch (status) {
      case Status.SUCCESS:
        callback.onSuccess(data);
        break;
      case Status.FAILURE:
        // For example, failure(500, "x") reaches onFailure(500, "x"), while failure("x") leaves
        // responseStatus at 0 and reaches onFailure("x").
        if (responseStatus > 0) {
          callback.onFailure(responseStatus, message);
        } else {
          callback.onFailure(message);
        }
        break;
      case Status.ERROR:
        callback.onError(error);
        break;
      case Status.TIMEOUT:
        callback.onTimeout();
        break;
    }
    // Runs after every branch, including a status that matches no case.
    callback.onCompleted();
  }

  @Override
  public String toString() {
    return "Resource{" +
        "status=" + status +
        ", message='" + message + '\'' +
        ", data=" + data +
        '}';
  }

  /**
   * Only onSuccess and onCompleted must be overridden; the other hooks do nothing unless
   * overridden.
   */
  public static abstract class OnHandleCallback<T> {
    public abstract void onSuccess(T data);

    public void onFailure(String message) {
    }

    public void onFailure(int responseStatus, String message) {
    }

    public void onError(Throwable t) {
    }

    public void onTimeout() {
    }

    public abstract void onCompleted();
  }
}
