/*
 * Abstract binding that exposes a MaterialToolbar and a WebView as final fields, set once by the
 * constructor, with no bound variables or setters.
 */
package app.databinding5;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarWebBinding extends ViewDataBinding {

  public final MaterialToolbar toolbar;

  public final WebView webView;

  public ToolbarWebBinding(Object _bindingComponent, View _root, MaterialToolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
