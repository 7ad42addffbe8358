/*
 * Hilt entry point on the service component, through which the widget service base injects
 * OrderWidgetServices.
 */
package app.widgets;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;

import com.lorlavex.presentation.main.widgets.OrderWidgetServices;

@EntryPoint
@InstallIn(ServiceComponent.class)
public interface WidgetServiceInjector {
  void inject(OrderWidgetServices orderWidgetServices);
}
