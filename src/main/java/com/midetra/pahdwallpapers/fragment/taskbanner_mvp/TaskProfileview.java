/*
 * Empty interface: it declares no methods, so implementing it adds nothing.
 */
package com.midetra.pahdwallpapers.fragment.taskbanner_mvp;

public interface TaskProfileview {
}
