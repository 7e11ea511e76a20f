package com.dralanor.coffeeshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Vertical scrollable view providing several callbacks when its scroll
 * position is modified.
 */
public class ObservableScrollView extends ScrollView {
  
  private static final int SCROLLING_POLL_INTERVAL = 50;
  
  /**
   * ScrollView listener. This listener declares several callbacks to follow
   * the scroll movements. 
   */
  public interface ScrollViewListener {
    
    /**
     * Called immediately after the scroll position is changed.
     * 
     * @param scrollView A reference to the scrollable view.
     * @param x : Horizontal scroll position.
     * @param y : Vertical scroll position.
     * @param oldx Previous horizontal scroll position.
     * @param oldy Previous vertical scroll position.
     */
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    
    /**
     * Called when the scroll movement stops.
     *
     * @param scrollView A reference to the scrollable view.
     */
    void onScrollEnd(ObservableScrollView scrollView);
  }
  
  private ScrollViewListener scrollViewListener = null;
  
  public ObservableScrollView(Context context) {
    super(context);
  }
  
  public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  
  public ObservableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public void setScrollViewListener(ScrollViewListener scrollViewListener) {
    this.scrollViewListener = scrollViewListener;
  }
  
  @Override
  protected void onScrollChanged(int x, int y, int oldx, int oldy) {
    super.onScrollChanged(x, y, oldx, oldy);
    if (scrollViewListener != null) {
      scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
    }
  }
  
  /**
   * Scroll offset from the previous poll; scrolling counts as ended when two polls 50 ms apart see
   * the same value.
   */
  private int lastScrollY;
  
  private Runnable scrollDetector = new Runnable() {
    @Override
    public void run() {
      int currentScrollY = getScrollY();
      // The poll reschedules itself until the position holds steady, so a fling is followed to its
      // end rather than ending at finger lift.
      if (currentScrollY == lastScrollY) {
        if (scrollViewListener != null) {
          scrollViewListener.onScrollEnd(ObservableScrollView.this);
        }
      } else {
        lastScrollY = currentScrollY;
        postDelayed(this, SCROLLING_POLL_INTERVAL);
      }
    }
  };
  
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Polling begins only when a touch ends, so scrolling driven by code alone never reports
        // onScrollEnd.
        lastScrollY = this.getScrollY();
        // Each touch ending posts one more poll chain without removing any earlier one, so
        // onScrollEnd can fire more than once.
        this.postDelayed(scrollDetector, SCROLLING_POLL_INTERVAL);
        break;
    }

    try {
      return super.onTouchEvent(ev);
    } catch(IllegalArgumentException exception) {
      return false;
    }
  }
}
