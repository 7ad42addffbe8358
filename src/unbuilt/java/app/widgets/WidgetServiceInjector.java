package app.widgets;

import com.lorlavex.presentation.main.widgets.OrderWidgetServices;

/**
 * Implemented by the generated component to inject dependencies into the widget service.
 */
public interface WidgetServiceInjector {
  void inject(OrderWidgetServices orderWidgetServices);
}
