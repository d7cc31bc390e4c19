package com.lanneria.idcheck.framework.utility

/**
 * Shared by every injection point through formValidatorModule; the screens validate no form yet.
 */
class FormValidator
