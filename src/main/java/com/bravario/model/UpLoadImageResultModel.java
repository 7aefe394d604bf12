/*
 * Holds the result of one image upload: the original and thumbnail paths, plus file name,
 * extension and size, all as Strings.
 */
package com.bravario.model;

public class UpLoadImageResultModel {

	/**
	 * Leaves every field null.
	 */
	public UpLoadImageResultModel() {
	}

	/**
	 * Sets only the two paths; FileName, FileExt and FileSize stay null until their setters are
	 * called.
	 */
	public UpLoadImageResultModel(String FilePath, String ThumbFilePath) {
		this.FilePath = FilePath;
		this.ThumbFilePath = ThumbFilePath;
	}

	// 原图路径
	private String FilePath;
	// 缩略图路径
	private String ThumbFilePath;
	// 文件名
	private String FileName;
	// 文件后缀
	private String FileExt;
	// 文件大小
	private String FileSize;

	public String getFileName() {
		return FileName;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public String getFilePath() {
		return FilePath;
	}

	public void setFilePath(String filePath) {
		FilePath = filePath;
	}

	public String getThumbFilePath() {
		return ThumbFilePath;
	}

	public void setThumbFilePath(String thumbFilePath) {
		ThumbFilePath = thumbFilePath;
	}

	public String getFileSize() {
		return FileSize;
	}

	/**
	 * Size is kept as a String, so any unit or number format is up to the caller.
	 */
	public void setFileSize(String fileSize) {
		FileSize = fileSize;
	}

	public String getFileExt() {
		return FileExt;
	}

	public void setFileExt(String fileExt) {
		FileExt = fileExt;
	}

}
