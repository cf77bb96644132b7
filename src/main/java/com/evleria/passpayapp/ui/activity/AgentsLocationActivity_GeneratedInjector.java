/*
 * Declares one method that injects dependencies into an AgentsLocationActivity.
 */
package com.evleria.passpayapp.ui.activity;

public interface AgentsLocationActivity_GeneratedInjector  {
  void injectAgentsLocationActivity(AgentsLocationActivity agentsLocationActivity);
}
