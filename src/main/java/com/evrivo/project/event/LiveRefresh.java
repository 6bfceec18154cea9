package com.evrivo.project.event;

/**
 * Declares no fields or methods, so it carries no data.
 */
public class LiveRefresh {
}
