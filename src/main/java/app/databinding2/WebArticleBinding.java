/*
 * Wraps an inflated layout whose root is a ConstraintLayout holding a WebView found by id. inflate
 * builds the view tree and hands it to bind, which looks up the WebView and either returns the
 * wrapper or throws an exception naming the missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravovel.envmap.R;

public final class WebArticleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView wbArticle;

  public WebArticleBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wbArticle) {
    this.rootView = rootView;
    this.wbArticle = wbArticle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static WebArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching and added afterwards, so parent must be non-null when
    // attachToParent is true. It is still passed here so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_web_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path below.
    missingId: {
      id = R.id.wb_article;
      WebView wbArticle = rootView.findViewById(id);
      if (wbArticle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new WebArticleBinding((ConstraintLayout) rootView, wbArticle);
    }
    // The resource name of the id is looked up only on failure, which keeps the normal path free
    // of that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
