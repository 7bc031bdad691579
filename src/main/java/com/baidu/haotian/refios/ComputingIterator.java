package com.baidu.haotian.refios;

import java.util.NoSuchElementException;

public abstract class ComputingIterator<T> extends ReadOnlyIterator<T> {
  public T dispatchOnScrollStateChanged;
  public RecyclerViewAccessibilityDelegate getActionCount = RecyclerViewAccessibilityDelegate.NOT_READY;
  public abstract T getActionCount();

  @Override
  public final boolean hasNext() {
    switch (getActionCount) {
      case DONE:
        return false;
      case READY:
        return true;
      default:
        return tryToComputeNext();
    }
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    getActionCount = RecyclerViewAccessibilityDelegate.NOT_READY;
    T result = dispatchOnScrollStateChanged;
    dispatchOnScrollStateChanged = null;
    return result;
  }

  public final T openRead() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return dispatchOnScrollStateChanged;
  }

  private boolean tryToComputeNext() {
    getActionCount = RecyclerViewAccessibilityDelegate.FAILED;
    dispatchOnScrollStateChanged = getActionCount();
    if (getActionCount != RecyclerViewAccessibilityDelegate.DONE) {
      getActionCount = RecyclerViewAccessibilityDelegate.READY;
      return true;
    }
    return false;
  }

  public final T dispatchOnScrollStateChanged() {
    getActionCount = RecyclerViewAccessibilityDelegate.DONE;
    return null;
  }

  public enum RecyclerViewAccessibilityDelegate {
    READY, NOT_READY, DONE, FAILED,
  }
}
