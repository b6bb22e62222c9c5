/*
 * Holds references to the views of a drawer layout: two side icons, guidelines, a WeatherView, a
 * frame container, four condition icons, two text views, and two included sub-layouts wrapped in
 * their own bindings. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or call bind on an existing root. bind looks up each child in a fixed
 * order and throws a NullPointerException naming the first one missing. The root itself is cast to
 * DrawerLayout and serves as both the root and the drawerLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.snowflake.WeatherView;

public final class WeatherDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Holds a KeypadBinding that bind builds from the included child view, not the raw view.
   */
  @NonNull
  public final KeypadBinding includedWeather;

  @NonNull
  public final HomeScreenBinding includedHomeScreen;

  /**
   * Same object as rootView: bind passes the cast root for both, so this field is never found by
   * an ID lookup and can never be the one reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final WeatherView weatherView;

  @NonNull
  public final View weatherDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FrameLayout weatherContainer;

  @NonNull
  public final AppCompatImageView sunIcon;

  @NonNull
  public final ImageView cloudIcon;

  @NonNull
  public final ImageView rainIcon;

  @NonNull
  public final ImageView snowIcon;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView temperatureText;

  private WeatherDrawerBinding(@NonNull DrawerLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull KeypadBinding includedWeather,
      @NonNull HomeScreenBinding includedHomeScreen, @NonNull DrawerLayout drawerLayout,
      @NonNull WeatherView weatherView, @NonNull View weatherDivider,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull FrameLayout weatherContainer, @NonNull AppCompatImageView sunIcon,
      @NonNull ImageView cloudIcon, @NonNull ImageView rainIcon, @NonNull ImageView snowIcon,
      @NonNull TextView conditionText, @NonNull TextView temperatureText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.includedWeather = includedWeather;
    this.includedHomeScreen = includedHomeScreen;
    this.drawerLayout = drawerLayout;
    this.weatherView = weatherView;
    this.weatherDivider = weatherDivider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.weatherContainer = weatherContainer;
    this.sunIcon = sunIcon;
    this.cloudIcon = cloudIcon;
    this.rainIcon = rainIcon;
    this.snowIcon = snowIcon;
    this.conditionText = conditionText;
    this.temperatureText = temperatureText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and layout attributes that depend on a
   * parent are not applied.
   */
  @NonNull
  public static WeatherDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned view is the
    // drawer root itself; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(2131492901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDrawerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      id = 2131296673;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131296674;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131297023;
      View includedWeather = ViewBindings.findChildViewById(rootView, id);
      if (includedWeather == null) {
        break missingId;
      }
      // KeypadBinding.bind runs before any later lookup here, and any exception it raises is not
      // caught, so it ends this method early.
      KeypadBinding binding_includedWeather = KeypadBinding.bind(includedWeather);

      id = 2131297126;
      View includedHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (includedHomeScreen == null) {
        break missingId;
      }
      HomeScreenBinding binding_includedHomeScreen = HomeScreenBinding.bind(includedHomeScreen);

      // The root is cast in the middle of the lookups, so a root that is not a DrawerLayout throws
      // ClassCastException only after the first four lookups, including both nested binds, have
      // succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = 2131297136;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      id = 2131297290;
      View weatherDivider = ViewBindings.findChildViewById(rootView, id);
      if (weatherDivider == null) {
        break missingId;
      }

      id = 2131297347;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131297348;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131297381;
      // The generic lookup casts at this assignment, so a view with this ID that is not a
      // FrameLayout raises ClassCastException rather than being reported as missing.
      FrameLayout weatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherContainer == null) {
        break missingId;
      }

      id = 2131297710;
      AppCompatImageView sunIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunIcon == null) {
        break missingId;
      }

      id = 2131297711;
      ImageView cloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (cloudIcon == null) {
        break missingId;
      }

      id = 2131297712;
      ImageView rainIcon = ViewBindings.findChildViewById(rootView, id);
      if (rainIcon == null) {
        break missingId;
      }

      id = 2131297713;
      ImageView snowIcon = ViewBindings.findChildViewById(rootView, id);
      if (snowIcon == null) {
        break missingId;
      }

      id = 2131299804;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = 2131299901;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      // drawerLayout is passed twice, once as the root and once as the public field, so getRoot
      // and drawerLayout return the same object.
      return new WeatherDrawerBinding(drawerLayout, leftIcon, rightIcon,
          binding_includedWeather, binding_includedHomeScreen, drawerLayout, weatherView,
          weatherDivider, startGuideline, endGuideline, weatherContainer, sunIcon, cloudIcon,
          rainIcon, snowIcon, conditionText, temperatureText);
    }
    // Reached only by a break; id still holds the failed lookup's value, which getResourceName
    // turns into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
