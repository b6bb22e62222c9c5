/*
 * Holds writing settings: a title plus size, font, pen type and share level, each a nested enum,
 * and carries them through an Android Parcel. The no-arg constructor keeps the field defaults BIG,
 * FREE, PEN and ALL. The parcel constructor replaces every one of them with what was written, in
 * the same order.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

public class WritingOptions implements Parcelable {
	public enum Font {
		/**
		 * Each font carries the file name of its typeface, which getFileName returns.
		 */
		GOTHIC("NanumBarunGothic.ttf"), FREE("SDMiSaeng.ttf");
		String fileName;

		Font(String fileName) {
			this.fileName = fileName;
		}

		public String getFileName() {
			return fileName;
		}
	}

	public enum Size2 {
		SMALL, BIG
	}

	public enum PenType {
		PEN, NONE
	}

	public enum ShareLevel {
		SIMPLE, ALL, NONE
	}

	String title;
	Size2 size = Size2.BIG;
	Font font = Font.FREE; // 글꼴
	PenType penType = PenType.PEN;
	ShareLevel shareLevel = ShareLevel.ALL;

	public WritingOptions() {
		super();
	}

	public Font getFont() {
		return font;
	}

	public Size2 getSize() {
		return size;
	}

	public ShareLevel getShareLevel() {
		return shareLevel;
	}

	public PenType getPenType() {
		return penType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getTitle() {
		return title;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public void setSize(Size2 size) {
		this.size = size;
	}

	public void setShareLevel(ShareLevel shareLevel) {
		this.shareLevel = shareLevel;
	}

	public void setPenType(PenType penType) {
		this.penType = penType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		// Enums go through writeSerializable and come back via readSerializable with a cast, so a
		// null setting comes back as null rather than reverting to its default.
		dest.writeSerializable(size);
		dest.writeSerializable(font);
		dest.writeSerializable(penType);
		dest.writeSerializable(shareLevel);
	}

	public static final Parcelable.Creator<WritingOptions> CREATOR = new Parcelable.Creator<WritingOptions>() {
		public WritingOptions createFromParcel(Parcel in) {
			return new WritingOptions(in);
		}

		public WritingOptions[] newArray(int size) {
			return new WritingOptions[size];
		}
	};

	public WritingOptions(Parcel source) {
		title = source.readString();
		size = (Size2) source.readSerializable();
		font = (Font) source.readSerializable();
		penType = (PenType) source.readSerializable();
		shareLevel = (ShareLevel) source.readSerializable();
	}
}
